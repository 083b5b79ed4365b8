/*
 * Ad kinds with a separate numeric code used in config data: getType reads a code and getVal
 * produces one.
 */
package com.quavoto.plugins.item;

public enum SType {
    Fault,
    //插屏
    ScreenAd,
    //视频
    Video,
    //横幅
    Banner,
    //原生
    Native,
    //开屏
    OpenScreen,

    //全屏视频
    FullVideo;

    /**
     * Codes 0 to 5 map in declaration order starting at ScreenAd, so each code is one less than
     * ordinal(). Every other code, including -1, gives Fault.
     */
    public static SType getType(int val) {
        SType result;
        switch (val){
            case 0:
                result = ScreenAd;
                break;
            case 1:
                result = Video;
                break;
            case 2:
                result = Banner;
                break;
            case 3:
                result = Native;
                break;
            case 4:
                result = OpenScreen;
                break;
            case 5:
                result = FullVideo;
                break;
            default:
                result = Fault;
                break;
        }
        return result;
    }


    /**
     * Inverse of getType for every constant: Fault gives -1, which getType maps back to Fault, so
     * getType(x.getVal()) returns x.
     */
    public int getVal() {
        int val;
        switch (this){
            case ScreenAd:
                val = 0;
                break;
            case Video:
                val = 1;
                break;
            case Banner:
                val = 2;
                break;
            case Native:
                val = 3;
                break;
            case OpenScreen:
                val = 4;
                break;
            case FullVideo:
                val = 5;
                break;
            default:
                val = -1;
                break;
        }
        return val;
    }
}
