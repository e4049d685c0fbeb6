/*
 * Parses fixed JSON strings with LoganSquare into the request, response and task classes and
 * checks the getters. It then serializes each result back and compares the text, which pins down
 * key names, key order and which fields get written. Inputs that are not JSON objects are expected
 * to parse to null.
 */
package com.pririria.adlocusaar.repository.data;

import com.bluelinelabs.logansquare.LoganSquare;
import com.pririria.adlocusaar.repository.data.domain.LbsTask;
import com.pririria.adlocusaar.repository.data.request.NewAndRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class JsonMapperTest {

    @Test
    public void requestRoundTrip() throws Exception {
        String json = "{\"ad_id\":\"a1\",\"d_ad_id\":\"d2\",\"device_id\":\"dev\",\"post_notifications\":\"1\",\"v_str\":\"2.9\"}";
        NewAndRequest request = LoganSquare.parse(json, NewAndRequest.class);
        assertEquals("d2", request.getdAdId());
        assertEquals("2.9", request.getvStr());
        // This is an exact string match, so the serializer must write these five keys in this
        // order and add no other field.
        assertEquals(json, LoganSquare.serialize(request));
    }

    @Test
    public void responseKeepsNumbersAndBooleansAsTextAndOmitsNulls() throws Exception {
        RemoteResponse response = LoganSquare.parse("{\"err\":0,\"err_msg\":null,\"sec\":true,\"other\":{\"x\":[1]}}",
                RemoteResponse.class);
        assertEquals("0", response.getErr());
        assertNull(response.getErrMsg());
        assertEquals("true", response.getSec());
        // The unmapped "other" object is dropped, the null err_msg is left out, and 0 and true
        // come back quoted as text.
        assertEquals("{\"err\":\"0\",\"sec\":\"true\"}", LoganSquare.serialize(response));
    }

    @Test
    public void lbsTaskRoundTripWithItsLlrList() throws Exception {
        String json = "{\"ad_id\":\"7\",\"llr\":[{\"lat\":\"22.3\",\"lon\":\"114.1\",\"radius\":\"500\"},"
                + "{\"lat\":\"22.4\",\"lon\":\"114.2\",\"radius\":\"50\"}],\"session_id\":\"s\"}";
        LbsTask task = LoganSquare.parse(json, LbsTask.class);
        assertEquals(2, task.getLlr().size());
        assertEquals("114.2", task.getLlr().get(1).getLon());
        assertEquals(json, LoganSquare.serialize(task));
    }

    @Test
    public void nonObjectInputGivesNull() throws Exception {
        // A top-level array or a bare string yields null rather than an exception.
        assertNull(LoganSquare.parse("[{\"err\":\"1\"}]", RemoteResponse.class));
        assertNull(LoganSquare.parse("\"text\"", LbsTask.class));
    }
}
