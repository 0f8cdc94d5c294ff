// Stand-in for UMeng Share's SHARE_MEDIA (not served by any registry): the platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE
}
