/*
 * Turns one JSON control record into one PosControlItem per listed position; all items share the
 * record's type, rate and daily limit.
 */
package com.quavoto.plugins.item;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PosControlItem {
    //位置
    public int mPosition = 0;
    //类型
    public SType mType = SType.Fault;
    //优先级或窗口概率
    public int mRate = 0;
    //最大播放次数
    public int mMaxLimitToday;


    /**
     * Reads ext_site as comma-separated integers with no trimming. A missing ext_type defaults to
     * -1, which, like any unknown code, yields Fault; the sign of each position then picks the
     * type, so 3 gives ScreenAd and -2 gives Video. An ext_prop above 100 is divided by 10 with
     * integer division, so 250 becomes 25. A parse error stops the loop and returns the items
     * built so far; an absent ext_site parses "" and returns an empty list.
     */
    public static List<PosControlItem> convertFromJson(JSONObject data){
        List<PosControlItem> datas = new ArrayList<>();

        try{
            String ext_site = data.optString("ext_site","");

            List<String> sites = new ArrayList<>();
            if (ext_site.contains(",")){
                String[] nums = ext_site.split(",");
                for (int i = 0; i < nums.length; i++) {
                    sites.add(nums[i]);
                }
            }else{
                sites.add(ext_site);
            }

            SType commonType = SType.getType(data.optInt("ext_type", -1));

            for (int i = 0; i < sites.size(); i++) {
                PosControlItem item = new PosControlItem();

                item.mPosition = Integer.parseInt(sites.get(i));

                if (commonType == SType.Fault){
                    item.mType = item.mPosition >= 0 ? SType.ScreenAd : SType.Video;
                }else{
                    item.mType = commonType;
                }

                item.mRate = data.optInt("ext_prop", 0);
                if (item.mRate > 100){
                    item.mRate /= 10;
                }
                item.mMaxLimitToday = data.optInt("ext_limit",0);
                datas.add(item);
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return datas;
    }

}
