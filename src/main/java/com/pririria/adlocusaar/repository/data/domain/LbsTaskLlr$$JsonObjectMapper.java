/*
 * Reads and writes the JSON object for LbsTaskLlr, keeping its "lat", "lon" and "radius" keys as
 * strings. LbsTask's mapper obtains a mapper for this type from LoganSquare and uses it for each
 * entry of its "llr" array.
 */
package com.pririria.adlocusaar.repository.data.domain;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LbsTaskLlr$$JsonObjectMapper extends JsonMapper<LbsTaskLlr> {

  @Override
  public LbsTaskLlr parse(JsonParser jsonParser) throws IOException {
    LbsTaskLlr instance = new LbsTaskLlr();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Inside an "llr" array, a null element arrives here as VALUE_NULL. skipChildren leaves the
    // parser on it, and the null returned here is what ends up in the list.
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
  public void parseField(LbsTaskLlr instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lat".equals(fieldName)) {
      // Keys are matched case-sensitively, so "Lat" is ignored. A numeric value such as 35.6 is
      // stored as the string "35.6".
      instance.setLat(jsonParser.getValueAsString(null));
    } else if ("lon".equals(fieldName)) {
      instance.setLon(jsonParser.getValueAsString(null));
    } else if ("radius".equals(fieldName)) {
      instance.setRadius(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LbsTaskLlr object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, for a caller that has already
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLat() != null) {
      jsonGenerator.writeStringField("lat", object.getLat());
    }
    if (object.getLon() != null) {
      jsonGenerator.writeStringField("lon", object.getLon());
    }
    if (object.getRadius() != null) {
      jsonGenerator.writeStringField("radius", object.getRadius());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
