package com.callanex.wjy.utils;

// Only the progress listener, which One_ButtonShopActivity
// implements; nothing in the app uploads through this class.
public class UploadUtil {

    public interface OnUploadProcessListener {
        void onUploadDone(int responseCode, String message);

        void onUploadProcess(int uploadSize);

        void initUpload(int fileSize);
    }
}
