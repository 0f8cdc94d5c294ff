// Stand-in for UMeng Share's UMImage (not served by any registry): holds the image URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
