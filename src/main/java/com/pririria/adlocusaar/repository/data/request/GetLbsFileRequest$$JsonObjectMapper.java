/*
 * Converts GetLbsFileRequest to and from a flat JSON object with seven string keys. parse reads
 * the object one key at a time and delegates each value to parseField, which matches the key
 * exactly and calls the setter with the same name. serialize writes the non-null properties back
 * in alphabetical key order.
 */
package com.pririria.adlocusaar.repository.data.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetLbsFileRequest$$JsonObjectMapper extends JsonMapper<GetLbsFileRequest> {

  @Override
  public GetLbsFileRequest parse(JsonParser jsonParser) throws IOException {
    GetLbsFileRequest instance = new GetLbsFileRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object at the current position yields null. skipChildren consumes an array
    // or object so that an enclosing parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this call, an object or array held by an unknown key would be read as further keys
      // of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLbsFileRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key here is kept as a string. A number such as 123 is stored as "123", and JSON null,
    // an object or an array stores null.
    if ("ci".equals(fieldName)) {
      instance.setCi(jsonParser.getValueAsString(null));
    } else if ("dev_type".equals(fieldName)) {
      instance.setDevType(jsonParser.getValueAsString(null));
    } else if ("device_id".equals(fieldName)) {
      instance.setDeviceId(jsonParser.getValueAsString(null));
    } else if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("lac".equals(fieldName)) {
      instance.setLac(jsonParser.getValueAsString(null));
    } else if ("mcc".equals(fieldName)) {
      // Keys are compared case-sensitively with equals, so "MCC" is not recognised.
      instance.setMcc(jsonParser.getValueAsString(null));
    } else if ("mnc".equals(fieldName)) {
      instance.setMnc(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetLbsFileRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A property that is null is not written at all, so output may have anywhere from zero to
    // seven keys.
    if (object.getCi() != null) {
      jsonGenerator.writeStringField("ci", object.getCi());
    }
    if (object.getDevType() != null) {
      jsonGenerator.writeStringField("dev_type", object.getDevType());
    }
    if (object.getDeviceId() != null) {
      jsonGenerator.writeStringField("device_id", object.getDeviceId());
    }
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getLac() != null) {
      jsonGenerator.writeStringField("lac", object.getLac());
    }
    if (object.getMcc() != null) {
      jsonGenerator.writeStringField("mcc", object.getMcc());
    }
    if (object.getMnc() != null) {
      jsonGenerator.writeStringField("mnc", object.getMnc());
    }
    // The closing brace is written only if the opening one was.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
