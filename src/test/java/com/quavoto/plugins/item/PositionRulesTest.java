/*
 * Checks ad position rules. It covers which step numbers a ControlItem accepts from its position
 * text, how PosControlItem builds items per site from a JSON config, and the numeric codes of
 * SType.
 */
package com.quavoto.plugins.item;

import com.quavoto.plugins.HostTestBase;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PositionRulesTest extends HostTestBase {

    @Test
    public void checkCanUseInPosMatchesListsAndRangesByAbsoluteValue() {
        ControlItem item = new ControlItem();
        // With no position text set, every step is accepted.
        assertTrue(item.checkCanUseInPos(4));
        // "x" is skipped, "3" is a single step and "5-8" an inclusive range; -6 passes because its
        // absolute value 6 lies in 5-8.
        item.mPos = "x, 3,5-8";
        assertTrue(item.checkCanUseInPos(3));
        assertTrue(item.checkCanUseInPos(8));
        assertTrue(item.checkCanUseInPos(-6));
        assertFalse(item.checkCanUseInPos(4));
        assertFalse(item.checkCanUseInPos(9));
        // A range written high to low matches nothing, so 6 fails for 8-5.
        item.mPos = "8-5";
        assertFalse(item.checkCanUseInPos(6));
    }

    @Test
    public void convertFromJsonGivesOneItemPerSite() throws Exception {
        List<PosControlItem> items = PosControlItem.convertFromJson(
                new JSONObject("{\"ext_site\":\"2,-3,x,4\",\"ext_prop\":250,\"ext_limit\":6}"));
        assertEquals(2, items.size());
        assertEquals(2, items.get(0).mPosition);
        assertEquals(SType.ScreenAd, items.get(0).mType);
        assertEquals(SType.Video, items.get(1).mType);
        assertEquals(25, items.get(1).mRate);
        assertEquals(6, items.get(1).mMaxLimitToday);

        // An explicit ext_type 2 gives Banner even for a negative site.
        items = PosControlItem.convertFromJson(new JSONObject("{\"ext_site\":\"-1\",\"ext_type\":2}"));
        assertEquals(1, items.size());
        assertEquals(SType.Banner, items.get(0).mType);
        assertTrue(PosControlItem.convertFromJson(new JSONObject("{}")).isEmpty());
    }

    @Test
    public void typeCodesRunZeroToFive() {
        for (int code = 0; code <= 5; code++) {
            assertEquals(code, SType.getType(code).getVal());
        }
        assertEquals(SType.ScreenAd, SType.getType(0));
        assertEquals(SType.FullVideo, SType.getType(5));
        // A code past 5 maps to Fault, whose value is -1.
        assertEquals(SType.Fault, SType.getType(6));
        assertEquals(-1, SType.Fault.getVal());
    }
}
