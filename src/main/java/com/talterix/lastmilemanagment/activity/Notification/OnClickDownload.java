/*
 * Callback through which the list adapter hands download clicks to its owner.
 */
package com.talterix.lastmilemanagment.activity.Notification;

public interface OnClickDownload {

    public void OnDownLoad(String urlDocPth,int position,String title);
}
