/*
 * Response to the head-to-head statistics request, mapped from JSON by key; the listener only uses
 * result when it holds exactly two PlayerStat entries.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

import java.util.ArrayList;

public class PkResponse extends JSONableObject {
    @JSONDict(key = "succeed")
    public boolean succeed;
    @JSONDict(key = "err_msg")
    public String errorMessage;

    @JSONDict(key = "result")
    public ArrayList<PlayerStat> result;
}
