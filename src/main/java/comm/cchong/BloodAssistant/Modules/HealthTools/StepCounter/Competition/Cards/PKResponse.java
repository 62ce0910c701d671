package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PKResult;
import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

/**
 * Reply body for pk: one friend's daily results against the user, newest first.
 */
public class PKResponse extends JSONableObject {
    @JSONDict(key = "succeed")
    public boolean succeed;
    @JSONDict(key = "err_msg")
    public String errorMessage;
    @JSONDict(key = "result")
    public ArrayList<PKResult> result;
}
