/*
 * Converts between a JSON object and RemoteResponse, reading and writing the keys "err", "err_msg"
 * and "sec" as strings. parse advances the streaming parser one key at a time and passes each
 * value to parseField, which sets the matching property and ignores any other key. serialize
 * writes back only the properties that are not null.
 */
package com.pririria.adlocusaar.repository.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RemoteResponse$$JsonObjectMapper extends JsonMapper<RemoteResponse> {

  @Override
  public RemoteResponse parse(JsonParser jsonParser) throws IOException {
    RemoteResponse instance = new RemoteResponse();
    // A fresh parser has no current token yet, so it is advanced once. A parser that a caller has
    // already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as JSON null or an array, yields null.
    // skipChildren moves past an array or object so the caller's stream stays aligned.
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
  public void parseField(RemoteResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("err".equals(fieldName)) {
      instance.setErr(jsonParser.getValueAsString(null));
    } else if ("err_msg".equals(fieldName)) {
      instance.setErrMsg(jsonParser.getValueAsString(null));
    } else if ("sec".equals(fieldName)) {
      instance.setSec(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RemoteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getErr() != null) {
      jsonGenerator.writeStringField("err", object.getErr());
    }
    if (object.getErrMsg() != null) {
      jsonGenerator.writeStringField("err_msg", object.getErrMsg());
    }
    if (object.getSec() != null) {
      jsonGenerator.writeStringField("sec", object.getSec());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
