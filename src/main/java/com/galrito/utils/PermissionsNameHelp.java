/*
 * Turns Android permission strings into a Chinese sentence that names the permission groups a
 * feature needs.
 */
package com.galrito.utils;

import android.Manifest;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限名称转换，生成申请权限时的说明文字
 */
public class PermissionsNameHelp {

    /**
     * Both storage permissions map to the same name, so they collapse into a single entry in the
     * sentence.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put(Manifest.permission.CAMERA, "相机");
        NAMES.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        NAMES.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        NAMES.put(Manifest.permission.CALL_PHONE, "电话");
    }

    /**
     * The list is copied into an array and handled by the varargs form; a null list throws.
     */
    public static String getPermissionsMulti(List<String> perms) {
        return getPermissionsMulti(perms.toArray(new String[0]));
    }

    /**
     * Names each permission once, in order; names it does not know (such as "SUCCESS") are left
     * out. Example: CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE gives
     * "为保证功能正常使用，需要开启相机、存储权限".
     */
    public static String getPermissionsMulti(String... perms) {
        // LinkedHashSet keeps names in first-seen order and drops repeats.
        Set<String> names = new LinkedHashSet<>();
        for (String perm : perms) {
            String name = NAMES.get(perm);
            if (name != null) {
                names.add(name);
            }
        }
        // When no permission is recognised, or none is passed, a generic sentence without names is
        // returned.
        if (names.isEmpty()) {
            return "为保证功能正常使用，需要开启相关权限";
        }
        return "为保证功能正常使用，需要开启" + TextUtils.join("、", names) + "权限";
    }
}
