/*
 * JSON model of one forum topic, used in topic lists and topic details and read by this package's
 * click listeners.
 */
package comm.cchong.BBS;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

/**
 * newsID identifies the topic for the delete, reply and toggle actions, and userID identifies its
 * author for the block and user-page actions. isExcellent and isTop hold 0 or 1 and default to 0.
 * isFake has no JSONDict key and defaults to false.
 */
public class Topic extends JSONableObject
{
	/**
	 * 帖子ID
	 */
	@JSONDict(key = "news_id")
	public int newsID = 0;
	/**
	 * 帖子标题
	 */
	@JSONDict(key = "title")
	public String title; 
	/**
	 * 帖子创建时间
	 */
	@JSONDict(key = "news_date")
	public String newsData;
	/**
	 * 帖子最后发布时间
	 */
	@JSONDict(key = "last_date")
	public String lastDate;
	/**
	 * 创建人ID
	 */
	@JSONDict(key = "user_id")
	public String userID;
	/**
	 * 创建人昵称
	 */
	@JSONDict(key = "Nickname")
	public String nickName;
	/**
	 * 创建人头像地址
	 */
	@JSONDict(key = "Photo")
	public String photo;
	/**
	 * 帖子内容
	 */
	@JSONDict(key = "content")
	public String content;
	/**
	 * 帖子评论数目
	 */
	@JSONDict(key = "comment_number")
	public int commentNumber=0;
	/**
	 * 帖子赞 数目
	 */
	@JSONDict(key = "support_number")
	public int supportNumber=0;
	/**
	 * 帖子精品标识 0 代表普通帖 1 代表精品帖 默认是0
	 */
	@JSONDict(key = "excellent")
	public int isExcellent = 0;
	/**
	 * 帖子置顶标识 0 代表一般子 1 代表置顶帖 默认是0
	 */
	@JSONDict(key = "top")
	public int isTop =0;
	/**
	 * 帖子图片缩略图
	 */
	@JSONDict(key = "picture")
	public String picture;
	/**
	 * 帖子高清图片
	 */
	@JSONDict(key = "images_full")
	public String images_full;
	/**
	 * 是否有图片和内容中间的线 0无 1有
	 */
	@JSONDict(key = "hasSeperator")
	public int hasSeperator =0;
	/**
	 * 是否是空帖
	 */
	public boolean isFake = false; 
}
