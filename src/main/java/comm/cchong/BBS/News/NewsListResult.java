/*
 * JSON result shape for news and video lists: JSONDict maps the keys msg, status and res onto the
 * error text, the status string and the list of NewsInfo entries.
 */
package comm.cchong.BBS.News;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

public class NewsListResult extends JSONableObject {

    @JSONDict(key = "msg")
    public String errMsg;
    @JSONDict(key = "status")
    public String status;

    @JSONDict(key = "res")
    public ArrayList<NewsInfo> results;
}
