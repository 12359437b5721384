// Stand-in for the Umeng SDK (push and analytics are not rebuilt): only what this app calls.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/** A push message, as handed to UmengNotificationClickHandler. */
public class UMessage {
    /** What a tap does: "go_app", "go_url", "go_activity" or "go_custom". */
    public String after_open = "go_app";
    /** Page for "go_url". */
    public String url;
    /** Class name of the activity for "go_activity". */
    public String activity;
    /** The sender's custom key/value pairs. */
    public Map<String, String> extra = new HashMap<>();
}
