/*
 * JSON banner for the result page; the JSONDict annotations fill each field from the reply key of
 * the same name.
 */
package comm.cchong.MainPage;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * 结果页横幅: 图片, 类型(ad/huodong/gp/网页)和目标地址
 * */
public class PopupResult extends JSONableObject {
    @JSONDict(key = "status")
    public String status;
    @JSONDict(key = "image")
    public String image;
    @JSONDict(key = "type")
    public String type;
    @JSONDict(key = "url")
    public String url;
}
