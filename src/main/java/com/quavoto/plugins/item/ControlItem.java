/*
 * Serializable settings for one ad control rule: the ad type, a weight, per-type limits and a
 * position pattern, which checkCanUseInPos matches against a step number.
 */
package com.quavoto.plugins.item;

import java.io.Serializable;

public class ControlItem implements Serializable  {
    // 控制广告类型
    public SType mType;
    //位置
    public String mPos;
    //权重
    public int mWeight = 0;

    ///////////////////////////////////////////////////////////////////////////
    // 激励视频相关
    ///////////////////////////////////////////////////////////////////////////
    //最大播放次数
    public int mMaxPlayTimeLimitToday;


    // 插屏相关
    //优先级或者屏蔽概率
    public int mPriorityOrRate;
    //插屏参数
    public String mUnitParam;

    /**
     * A null or empty mPos allows every step. Otherwise mPos is a comma list of single numbers or
     * inclusive min-max ranges, and signs are dropped from both step and bounds. Example: mPos "2,
     * 5-8" with step -6 gives 6, which fails "2" but falls in 5..8, so the result is true. A token
     * that fails to parse is printed and skipped. "-3" is skipped this way because it splits into
     * an empty part, and so is "5 - 8" because the range parts are not trimmed.
     */
    public boolean checkCanUseInPos(int step){
        boolean result = false;

        if (mPos == null || "".equals(mPos)){
            result = true;
        }else{
            step = Math.abs(step);

            String[] numbers = mPos.split(",");
            for (int i = 0; i < numbers.length; i++) {
                String item = numbers[i].trim();
                try{
                    if (item.contains("-")){
                        String[] ns = item.split("-");
                        int min = Integer.parseInt(ns[0]);
                        int max = Integer.parseInt(ns[1]);
                        min = Math.abs(min);
                        max = Math.abs(max);
                        if (step >= min && step <= max){
                            result = true;
                            break;
                        }
                    }else{
                        int n = Integer.parseInt(item);
                        n = Math.abs(n);
                        if (n == step){
                            result = true;
                            break;
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }
}
