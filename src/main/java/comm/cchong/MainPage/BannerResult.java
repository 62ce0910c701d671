package comm.cchong.MainPage;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * The event banner of the main screen (do_banner.php getHuodong): its image, where the image
 * leads, the event's page and title.
 */
public class BannerResult extends JSONableObject {
    @JSONDict(key = "status")
    public String status;
    @JSONDict(key = "image")
    public String image;
    @JSONDict(key = "image_target")
    public String image_target;
    @JSONDict(key = "url")
    public String url;
    @JSONDict(key = "title")
    public String title;
}
