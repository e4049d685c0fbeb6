/*
 * Maps FeedbackRequest to and from a JSON object with the string keys "ad_id", "appkey",
 * "device_id" and "type". parse walks the object key by key, and parseField stores each known
 * value. Any value that is not a string, number or boolean is stored as null. serialize writes
 * only the non-null properties.
 */
package com.pririria.adlocusaar.repository.data.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FeedbackRequest$$JsonObjectMapper extends JsonMapper<FeedbackRequest> {

  @Override
  public FeedbackRequest parse(JsonParser jsonParser) throws IOException {
    FeedbackRequest instance = new FeedbackRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null or array makes parse return null. The FeedbackRequest created above is
    // then discarded.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FeedbackRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An unrecognised key matches none of the branches and is dropped. The parse loop's
    // skipChildren then steps over its value if that value is nested.
    if ("ad_id".equals(fieldName)) {
      instance.setAdId(jsonParser.getValueAsString(null));
    } else if ("appkey".equals(fieldName)) {
      instance.setAppkey(jsonParser.getValueAsString(null));
    } else if ("device_id".equals(fieldName)) {
      instance.setDeviceId(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      // A numeric "type" such as 2 is stored as the string "2".
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FeedbackRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in this fixed order, whatever order they had in the parsed input.
    if (object.getAdId() != null) {
      jsonGenerator.writeStringField("ad_id", object.getAdId());
    }
    if (object.getAppkey() != null) {
      jsonGenerator.writeStringField("appkey", object.getAppkey());
    }
    if (object.getDeviceId() != null) {
      jsonGenerator.writeStringField("device_id", object.getDeviceId());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // When writeStartAndEnd is false, the opening and closing braces are left to the caller, so
    // these fields can be written into an object the caller already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
