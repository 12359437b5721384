// Stand-in for Downloader (com.download.library; not served by any reachable registry): only what this app calls.
package com.download.library;

import java.io.File;

/** The settings of one download, handed back with each callback. */
public class Extra {
    String url;
    boolean uniquePath = true;
    boolean forceDownload;
    File file;
}
