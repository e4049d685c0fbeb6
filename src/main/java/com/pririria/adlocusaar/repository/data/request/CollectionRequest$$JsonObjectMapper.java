/*
 * Converts CollectionRequest to and from a JSON object with the string keys "device_id", "key" and
 * "plain". parse reads each key and value pair in turn and lets parseField set the matching
 * property. serialize emits the non-null properties in the same order.
 */
package com.pririria.adlocusaar.repository.data.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CollectionRequest$$JsonObjectMapper extends JsonMapper<CollectionRequest> {

  @Override
  public CollectionRequest parse(JsonParser jsonParser) throws IOException {
    CollectionRequest instance = new CollectionRequest();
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
      // If a key appears twice, parseField runs twice and the later value replaces the earlier
      // one.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CollectionRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("device_id".equals(fieldName)) {
      // The JSON key "device_id" maps to the setter spelled setDevice_id, with an underscore.
      // Renaming either one breaks the other direction.
      instance.setDevice_id(jsonParser.getValueAsString(null));
    } else if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("plain".equals(fieldName)) {
      instance.setPlain(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CollectionRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are omitted rather than written as null. An object parsed from
    // {"plain":null} is written back as {}.
    if (object.getDevice_id() != null) {
      jsonGenerator.writeStringField("device_id", object.getDevice_id());
    }
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getPlain() != null) {
      jsonGenerator.writeStringField("plain", object.getPlain());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
