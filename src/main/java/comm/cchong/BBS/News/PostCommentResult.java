/*
 * Parsed reply to a comment post. It gives a status string compared against "success", a message,
 * and whether a coin reward was granted. It also holds the request that produced it.
 */
package comm.cchong.BBS.News;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class PostCommentResult extends JSONableObject {

    /**
     * Defaults to "" so a reply missing the key compares as a failure, not as null.
     */
    @JSONDict(key = "status")
    public String status = "";
    @JSONDict(key = "msg")
    public String msg = "";
    @JSONDict(key = "hadAddCoin")
    public boolean hadAddCoin = false;

    final PostCommentRequest request;

    public PostCommentResult(PostCommentRequest newsDetailFragment) {
        super();
        request = newsDetailFragment;
    }

}
