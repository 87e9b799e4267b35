package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;


/**
 * An event built with params reaches the loader the SDK was handed.
 */
public class QfqStatisticsTest {

    @Test
    public void anEventWithItsParamsReachesTheHandedLoader() {
        List<String> sent = new ArrayList<>();
        QfqStatistics.init((event, params) -> sent.add(event + " " + params));

        // Params keep the order given and their type: "2" stays a string and 3 stays a number in
        // the JSON.
        QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "2").params("n", 3).send();

        assertEquals(1, sent.size());
        assertEquals("umengpushpermission {\"pushstatuspermission\":\"2\",\"n\":3}", sent.get(0));
    }
}
