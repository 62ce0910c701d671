/*
 * One player's figures in the statistics response, mapped from JSON by key: a portrait string plus
 * int values for win count, winMax and maximum steps.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog;

import comm.cchong.G7Annotation.Annotation.JSONDict;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class PlayerStat extends JSONableObject {
    @JSONDict(key = "figure")
    public String portrait;
    @JSONDict(key = "win_num")
    public int winNum;
    @JSONDict(key = "win_succ_num")
    public int winMax;
    @JSONDict(key = "step_max")
    public int stepMax;
}
