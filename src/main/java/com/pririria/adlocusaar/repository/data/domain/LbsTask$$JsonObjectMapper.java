/*
 * Maps JSON objects to LbsTask and back. Most keys are plain strings, and the elements of the
 * "llr" array are handed to a mapper for LbsTaskLlr. parse reads key by key through parseField.
 * serialize writes the non-null properties in a fixed order and writes the list as a JSON array of
 * objects.
 */
package com.pririria.adlocusaar.repository.data.domain;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LbsTask$$JsonObjectMapper extends JsonMapper<LbsTask> {
  /**
   * The element mapper is looked up from LoganSquare once, when this class is initialised.
   * parseField and serialize then share it for every call.
   */
  private static final JsonMapper<LbsTaskLlr> COM_PRIRIRIA_ADLOCUSAAR_REPOSITORY_DATA_DOMAIN_LBSTASKLLR__JSONOBJECTMAPPER = LoganSquare.mapperFor(LbsTaskLlr.class);

  @Override
  public LbsTask parse(JsonParser jsonParser) throws IOException {
    LbsTask instance = new LbsTask();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, skipChildren steps over any object or array value that no branch
      // consumed, so the next nextToken lands on the following key. For example, an unknown key
      // holding {"a":1} is skipped whole. For scalars, and for an "llr" array that was already
      // read to its END_ARRAY, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LbsTask instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ad_id".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings, numbers and booleans, so 12 becomes
      // "12" and true becomes "true". It returns null for JSON null, objects and arrays.
      instance.setAdId(jsonParser.getValueAsString(null));
    } else if ("begin_ts".equals(fieldName)) {
      instance.setBeginTs(jsonParser.getValueAsString(null));
    } else if ("end_ts".equals(fieldName)) {
      instance.setEndTs(jsonParser.getValueAsString(null));
    } else if ("fcm_push".equals(fieldName)) {
      instance.setFcmPush(jsonParser.getValueAsString(null));
    } else if ("llr".equals(fieldName)) {
      // Each element is parsed starting from its own START_OBJECT, and the loop ends on the
      // array's END_ARRAY, where the outer loop expects the parser to be. An element that is JSON
      // null or not an object comes back from parse as null and is still added, so the list can
      // hold nulls.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LbsTaskLlr> collection1 = new ArrayList<LbsTaskLlr>();
        LbsTaskLlr tmpItem1;
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          tmpItem1 = COM_PRIRIRIA_ADLOCUSAAR_REPOSITORY_DATA_DOMAIN_LBSTASKLLR__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(tmpItem1);
        }
        instance.setLlr(collection1);
      } else {
        // A non-array value, including JSON null, sets the list to null rather than leaving an
        // earlier list in place.
        instance.setLlr(null);
      }
    } else if ("session_id".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LbsTask object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAdId() != null) {
      jsonGenerator.writeStringField("ad_id", object.getAdId());
    }
    if (object.getBeginTs() != null) {
      jsonGenerator.writeStringField("begin_ts", object.getBeginTs());
    }
    if (object.getEndTs() != null) {
      jsonGenerator.writeStringField("end_ts", object.getEndTs());
    }
    if (object.getFcmPush() != null) {
      jsonGenerator.writeStringField("fcm_push", object.getFcmPush());
    }
    // Null elements are skipped, so a list [x, null] is written as a one-element array. An empty
    // list still writes "llr":[]. Passing true makes each element write its own braces.
    List<LbsTaskLlr> lList = object.getLlr();
    if (lList != null) {
      jsonGenerator.writeFieldName("llr");
      jsonGenerator.writeStartArray();
      for (LbsTaskLlr lListItem : lList) {
        if (lListItem != null) {
          COM_PRIRIRIA_ADLOCUSAAR_REPOSITORY_DATA_DOMAIN_LBSTASKLLR__JSONOBJECTMAPPER.serialize(lListItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("session_id", object.getSessionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
