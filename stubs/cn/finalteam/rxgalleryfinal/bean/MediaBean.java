// Stand-in for RxGalleryFinal cn.finalteam.rxgalleryfinal.bean.MediaBean (not served by any Maven
// registry): one picked image or video from the media store.
package cn.finalteam.rxgalleryfinal.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {

    private long id;
    private String title;
    private String originalPath;
    private long createDate;
    private long modifiedDate;
    private String mimeType;
    private int width;
    private int height;
    private long length;
    private String bucketId;
    private String bucketDisplayName;
    private String thumbnailBigPath;
    private String thumbnailSmallPath;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public long getCreateDate() { return createDate; }
    public void setCreateDate(long createDate) { this.createDate = createDate; }
    public long getModifiedDate() { return modifiedDate; }
    public void setModifiedDate(long modifiedDate) { this.modifiedDate = modifiedDate; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getLength() { return length; }
    public void setLength(long length) { this.length = length; }
    public String getBucketId() { return bucketId; }
    public void setBucketId(String bucketId) { this.bucketId = bucketId; }
    public String getBucketDisplayName() { return bucketDisplayName; }
    public void setBucketDisplayName(String bucketDisplayName) { this.bucketDisplayName = bucketDisplayName; }

    /** Falls back to the original file when no thumbnail was made. */
    public String getThumbnailBigPath() { return thumbnailBigPath != null ? thumbnailBigPath : originalPath; }
    public void setThumbnailBigPath(String thumbnailBigPath) { this.thumbnailBigPath = thumbnailBigPath; }
    public String getThumbnailSmallPath() { return thumbnailSmallPath != null ? thumbnailSmallPath : getThumbnailBigPath(); }
    public void setThumbnailSmallPath(String thumbnailSmallPath) { this.thumbnailSmallPath = thumbnailSmallPath; }

    @Override
    public String toString() {
        return "MediaBean{id=" + id + ", originalPath='" + originalPath + "'}";
    }
}
