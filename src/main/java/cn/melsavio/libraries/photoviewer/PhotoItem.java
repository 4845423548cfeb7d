package cn.melsavio.libraries.photoviewer;

import java.io.Serializable;

/**
 * One picture for the photo viewer: the full-size url and an optional thumbnail url. Serializable,
 * since lists of them travel in intent extras.
 */
public class PhotoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String thumbnailUrl;

    public PhotoItem() {
    }

    public PhotoItem(String url) {
        this.url = url;
    }

    /**
     * The full-size picture.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String url) {
        this.url = url;
    }

    public void setOriginalUrl(String url) {
        this.url = url;
    }

    public void setBigPath(String path) {
        this.url = path;
    }

    /**
     * The small preview, or the full-size url when no thumbnail was given.
     */
    public String getThumbnailUrl() {
        return thumbnailUrl != null ? thumbnailUrl : url;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setSmallPath(String path) {
        this.thumbnailUrl = path;
    }
}
