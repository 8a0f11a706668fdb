/*
 * Holds one URL, set by the constructor and only read back through getImgurl.
 */
package si.albelio.pubgwallpaper;

/**
 * One wallpaper of the pager: the URL of its picture.
 */
public class ModelCake {
    private String imgurl;

    public ModelCake(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
