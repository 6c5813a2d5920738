/*
 * Holds a download's status code, total size and downloaded size, and turns them into and back
 * from an Android Parcel so they can be passed between components.
 */
package com.ralrarel.explainapp.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadBean implements Parcelable {
    public int status;
    public long totalSize;
    public long downloadedSize;

    public DownLoadBean(){

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as status, then downloaded size, then total size; the Parcel
        // constructor reads them back in this same order, or values land in the wrong fields.
        dest.writeInt(this.status);
        dest.writeLong(this.downloadedSize);
        dest.writeLong(this.totalSize);
    }

    public DownLoadBean(Parcel in) {
        this.status = in.readInt();
        this.downloadedSize = in.readLong();
        this.totalSize = in.readLong();
    }

    /**
     * Android's parceling looks up this static field named CREATOR to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<DownLoadBean> CREATOR = new Creator<DownLoadBean>() {
        @Override
        public DownLoadBean createFromParcel(Parcel source) {
            return new DownLoadBean(source);
        }

        @Override
        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }
}
