/*
 * Marker view contract for a goods list screen that adds nothing to Iview.
 */
package com.renvafen.home.ivew;

import com.galrito.base.Iview;

public interface GoodsListView extends Iview {
}
