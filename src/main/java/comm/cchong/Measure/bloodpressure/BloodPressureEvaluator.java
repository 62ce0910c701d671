/*
 * Turns readings into grades. A systolic/diastolic pair becomes one of seven level codes, a heart
 * rate becomes a 3–8 score, and a pair can also become a three-slot result. Every method is static
 * and stateless; getBloodPressLevel compares its inputs against the two shared threshold arrays.
 */
package comm.cchong.Measure.bloodpressure;

/**
 * 血压计算
 */
public class BloodPressureEvaluator {
    /**
     * Level codes are not contiguous: HIGH_LEVEL4 is 11, and it marks a high value of 141–160 with
     * a low value of at most 90.
     */
    public static final int BLOOD_PRESSURE_LOW = 1;
    public static final int BLOOD_PRESSURE_NORMAL = 2;
    public static final int BLOOD_PRESSURE_NORMAL_PLUS = 3;
    public static final int BLOOD_PRESSURE_HIGH_LEVEL1 = 4;
    public static final int BLOOD_PRESSURE_HIGH_LEVEL2 = 5;
    public static final int BLOOD_PRESSURE_HIGH_LEVEL3 = 6;
    public static final int BLOOD_PRESSURE_HIGH_LEVEL4 = 11;


    /**
     * Indexes 0–4 pair systolic with diastolic limits, and getBloodPressLevel compares high
     * against mHighArray[i] and low against mLowArray[i] at the same index.
     */
    public static final int mHighArray[] = {90, 120, 140, 160, 180};
    public static final int mLowArray[] = {60, 80, 90, 100, 110};


    /**
     * 通过高压低压，评价血压是否健康。
     */
    public static int getBloodPressLevel(int high, int low){
        int level = 0;

        // This is checked first, so either value below 90/60 means LOW whatever the other is; for
        // example, 85/100 is LOW.
        if(high < mHighArray[0] || low < mLowArray[0]) {
            level = BLOOD_PRESSURE_LOW;
        } else if(high > mHighArray[4]){
            if(low > mLowArray[4]){
                level = BLOOD_PRESSURE_HIGH_LEVEL3;
            }else{
                level = BLOOD_PRESSURE_HIGH_LEVEL2;
            }
        }else if (high > mHighArray[3]){
            if(low > mLowArray[3]){
                level = BLOOD_PRESSURE_HIGH_LEVEL2;
            }else{
                level = BLOOD_PRESSURE_HIGH_LEVEL1;
            }
        }else if(high > mHighArray[2]){
            if(low > mLowArray[2]){
                level = BLOOD_PRESSURE_HIGH_LEVEL1;
            }else{
                level = BLOOD_PRESSURE_HIGH_LEVEL4;
            }
        }else if(high >= mHighArray[0] && high <= mHighArray[1] && low >= mLowArray[0] && low <= mLowArray[1]) {
            level = BLOOD_PRESSURE_NORMAL;
        } else {
            level = BLOOD_PRESSURE_NORMAL_PLUS;
        }

        return level;
    }

    /**
     * 根据心率给出评分。
     * @param HeartRate 心率值
     * @return 评分: 3 -- 8
     */
    public static int getHeartRateHealth(int HeartRate) {
        // The score peaks at 8 for 50–60 and for 121–160, dips to 4 at 91–100, and is 3 below 50
        // or above 160; for example, 95 gives 4.
        int grade = 3;
        if (HeartRate < 50) {
            grade = 3;
        } else if (HeartRate <= 60) {
            grade = 8;
        } else if (HeartRate <= 70) {
            grade = 7;
        } else if (HeartRate <= 80) {
            grade = 6;
        } else if (HeartRate <= 90) {
            grade = 5;
        } else if (HeartRate <= 100) {
            grade = 4;
        } else if (HeartRate <= 110) {
            grade = 5;
        } else if (HeartRate <= 120) {
            grade = 6;
        } else if (HeartRate <= 160) {
            grade = 8;
        } else {
            grade = 3;
        }

        return grade;
    }

    /**
     * 根据收缩压和舒张压计算血压评分。
     *
     * @param high	收缩压
     * @param low	舒张压
     * @return	长度为3的int数组：标志位、收缩压、评分
     */
    public static int[] getBloodPressEvaluation22(int high, int low) {
        int[] levelArray = new int[3];
        // Slot 0 stays 1 unless the branch below sets it to 0.
        levelArray[0] = 1;
        levelArray[1] = 120;	// 收缩压
        levelArray[2] = 25;		// 评分

        // 血压范围算法
        double fDivisor = (low - 80) * 1.0 / 10.0;
        // Below 120 systolic, fDivisor becomes the larger of the diastolic offset (low-80)/10 and
        // the systolic offset (high-120)/15. Slot 0 ends at 0 only if that value is under 0.5 and
        // high is under 90 or low is under 60.
        if (high < 120) {
            double fHigh = (high - 120) * 1.0 / 15.0;
            int topLevel;
            if (low >= 80) {
                topLevel = (int) (120.0 + 20.0 * fDivisor);
            } else {
                topLevel = (int) (120.0 + 15.0 * fDivisor);
            }

            if (!(fHigh < fDivisor)) {
                fDivisor = fHigh;
            }

            int score = (int) Math.floor(fDivisor);

            levelArray[1] = high < topLevel ? topLevel : high;

            if (score >= 0) {
                if (fDivisor < .5) {
                    levelArray[0] = 1;
                    levelArray[2] = levelArray[0] * 20 + (levelArray[1] - 90) * 20 / 40;

                    // 区分高低压，填充不同的值
                    if (high < 90 || low < 60) {
                        levelArray[0] = 0;
                    }
                }
            } else {
                levelArray[0] = 1;
                levelArray[2] = levelArray[0] * 20 + (levelArray[1] - 90) * 20 / 40;

                // 区分高低压，填充不同的值
                if (high < 90 || low < 60) {
                    levelArray[0] = 0;
                }
            }
        }

        // 都给分数。
        levelArray[1] = high;
        // The returned slots 1 and 2 are always the raw systolic and high*20/90 in integer math.
        // For example, with 85/70, fDivisor -1.0 beats fHigh -2.33, the score is -1 and the flag
        // becomes 0, giving {0, 85, 18}.
        levelArray[2] = levelArray[1] * 20 / 90;

        return levelArray;
    }
}
