package cn.dorbetec.zz.attendance.location.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapUtilTest {

    @Test
    public void distanceIsInMetresRoundedToATenth() {
        // 0.01 degree of latitude on a 6378.137 km sphere: 1.11319 km, kept to four decimals of a km
        assertEquals(1113.2, MapUtil.getDistance(0, 120, 0.01, 120), 1e-9);
        assertEquals(MapUtil.getDistance(30, 120, 30.02, 120.03), MapUtil.getDistance(30.02, 120.03, 30, 120), 1e-9);
        assertEquals(0.0, MapUtil.getDistance(30, 120, 30, 120), 1e-9);
    }
}
