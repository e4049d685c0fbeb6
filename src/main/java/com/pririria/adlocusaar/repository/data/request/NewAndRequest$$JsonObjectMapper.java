/*
 * Converts NewAndRequest to and from a flat JSON object of 34 string-valued keys. parse moves
 * through the object one key at a time and hands each value to parseField, which walks an if-else
 * chain of exact key names and calls the matching setter. serialize checks the same 34 properties
 * in the same alphabetical order and writes each one that is not null. Nothing here links two keys
 * to each other, so each key is read and written independently.
 */
package com.pririria.adlocusaar.repository.data.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NewAndRequest$$JsonObjectMapper extends JsonMapper<NewAndRequest> {

  @Override
  public NewAndRequest parse(JsonParser jsonParser) throws IOException {
    NewAndRequest instance = new NewAndRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null or array makes parse return null, and skipChildren moves past the
    // array so the caller's stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For nested values that no branch reads, skipChildren moves the parser to the value's
      // closing token, so the next nextToken finds the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NewAndRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The chain tests keys in alphabetical order and stops at the first match. A key outside the
    // chain falls through every branch and is dropped. A new key needs both a branch here and a
    // write in serialize; otherwise it is read but never written back, or written but never read.
    if ("ad_id".equals(fieldName)) {
      instance.setAdId(jsonParser.getValueAsString(null));
    } else if ("bt".equals(fieldName)) {
      instance.setBt(jsonParser.getValueAsString(null));
    } else if ("cell_type".equals(fieldName)) {
      instance.setCellType(jsonParser.getValueAsString(null));
    } else if ("charge".equals(fieldName)) {
      instance.setCharge(jsonParser.getValueAsString(null));
    } else if ("ci".equals(fieldName)) {
      instance.setCi(jsonParser.getValueAsString(null));
    } else if ("com".equals(fieldName)) {
      instance.setCom(jsonParser.getValueAsString(null));
    } else if ("d_ad_id".equals(fieldName)) {
      // The key "d_ad_id" goes to setdAdId, with a lowercase d after "set". Likewise "v_str" goes
      // to setvStr, while "post_notifications" keeps its underscore in setPost_notifications.
      instance.setdAdId(jsonParser.getValueAsString(null));
    } else if ("device_id".equals(fieldName)) {
      instance.setDeviceId(jsonParser.getValueAsString(null));
    } else if ("ds".equals(fieldName)) {
      instance.setDs(jsonParser.getValueAsString(null));
    } else if ("elec".equals(fieldName)) {
      instance.setElec(jsonParser.getValueAsString(null));
    } else if ("h".equals(fieldName)) {
      instance.setH(jsonParser.getValueAsString(null));
    } else if ("health".equals(fieldName)) {
      instance.setHealth(jsonParser.getValueAsString(null));
    } else if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("la".equals(fieldName)) {
      instance.setLa(jsonParser.getValueAsString(null));
    } else if ("lac".equals(fieldName)) {
      instance.setLac(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldName)) {
      // Values of any scalar type become text, so a numeric 12.5 is stored as "12.5". An object or
      // array stores null and is then skipped by the parse loop.
      instance.setLat(jsonParser.getValueAsString(null));
    } else if ("loc_type".equals(fieldName)) {
      instance.setLocType(jsonParser.getValueAsString(null));
    } else if ("lon".equals(fieldName)) {
      instance.setLon(jsonParser.getValueAsString(null));
    } else if ("ls".equals(fieldName)) {
      instance.setLs(jsonParser.getValueAsString(null));
    } else if ("mac".equals(fieldName)) {
      instance.setMac(jsonParser.getValueAsString(null));
    } else if ("mcc".equals(fieldName)) {
      instance.setMcc(jsonParser.getValueAsString(null));
    } else if ("mnc".equals(fieldName)) {
      instance.setMnc(jsonParser.getValueAsString(null));
    } else if ("ori".equals(fieldName)) {
      instance.setOri(jsonParser.getValueAsString(null));
    } else if ("post_notifications".equals(fieldName)) {
      // A boolean true here is stored as the string "true"; no value is converted to a boolean or
      // a number.
      instance.setPost_notifications(jsonParser.getValueAsString(null));
    } else if ("rssi".equals(fieldName)) {
      instance.setRssi(jsonParser.getValueAsString(null));
    } else if ("s".equals(fieldName)) {
      instance.setS(jsonParser.getValueAsString(null));
    } else if ("screen".equals(fieldName)) {
      instance.setScreen(jsonParser.getValueAsString(null));
    } else if ("session_id".equals(fieldName)) {
      instance.setSessionId(jsonParser.getValueAsString(null));
    } else if ("sl".equals(fieldName)) {
      instance.setSl(jsonParser.getValueAsString(null));
    } else if ("testmode".equals(fieldName)) {
      // If "testmode" appears twice, the later value wins, because each occurrence calls the
      // setter again.
      instance.setTestmode(jsonParser.getValueAsString(null));
    } else if ("v_str".equals(fieldName)) {
      instance.setvStr(jsonParser.getValueAsString(null));
    } else if ("ver".equals(fieldName)) {
      instance.setVer(jsonParser.getValueAsString(null));
    } else if ("vol_notice".equals(fieldName)) {
      instance.setVolNotice(jsonParser.getValueAsString(null));
    } else if ("vol_ring".equals(fieldName)) {
      instance.setVolRing(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NewAndRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in the same alphabetical order as the parse chain, and null properties are
    // omitted. A request with only a device id set, for example, serializes to a single
    // "device_id" field.
    if (object.getAdId() != null) {
      jsonGenerator.writeStringField("ad_id", object.getAdId());
    }
    if (object.getBt() != null) {
      jsonGenerator.writeStringField("bt", object.getBt());
    }
    if (object.getCellType() != null) {
      jsonGenerator.writeStringField("cell_type", object.getCellType());
    }
    if (object.getCharge() != null) {
      jsonGenerator.writeStringField("charge", object.getCharge());
    }
    if (object.getCi() != null) {
      jsonGenerator.writeStringField("ci", object.getCi());
    }
    if (object.getCom() != null) {
      jsonGenerator.writeStringField("com", object.getCom());
    }
    // The getter is getdAdId, matching the setter's lowercase d, and it writes under the key
    // "d_ad_id".
    if (object.getdAdId() != null) {
      jsonGenerator.writeStringField("d_ad_id", object.getdAdId());
    }
    if (object.getDeviceId() != null) {
      jsonGenerator.writeStringField("device_id", object.getDeviceId());
    }
    if (object.getDs() != null) {
      jsonGenerator.writeStringField("ds", object.getDs());
    }
    if (object.getElec() != null) {
      jsonGenerator.writeStringField("elec", object.getElec());
    }
    if (object.getH() != null) {
      jsonGenerator.writeStringField("h", object.getH());
    }
    if (object.getHealth() != null) {
      jsonGenerator.writeStringField("health", object.getHealth());
    }
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getLa() != null) {
      jsonGenerator.writeStringField("la", object.getLa());
    }
    if (object.getLac() != null) {
      jsonGenerator.writeStringField("lac", object.getLac());
    }
    if (object.getLat() != null) {
      jsonGenerator.writeStringField("lat", object.getLat());
    }
    if (object.getLocType() != null) {
      jsonGenerator.writeStringField("loc_type", object.getLocType());
    }
    if (object.getLon() != null) {
      jsonGenerator.writeStringField("lon", object.getLon());
    }
    if (object.getLs() != null) {
      jsonGenerator.writeStringField("ls", object.getLs());
    }
    if (object.getMac() != null) {
      jsonGenerator.writeStringField("mac", object.getMac());
    }
    if (object.getMcc() != null) {
      jsonGenerator.writeStringField("mcc", object.getMcc());
    }
    if (object.getMnc() != null) {
      jsonGenerator.writeStringField("mnc", object.getMnc());
    }
    if (object.getOri() != null) {
      jsonGenerator.writeStringField("ori", object.getOri());
    }
    // Written under "post_notifications", the same key parseField reads, so a parsed value
    // round-trips unchanged.
    if (object.getPost_notifications() != null) {
      jsonGenerator.writeStringField("post_notifications", object.getPost_notifications());
    }
    if (object.getRssi() != null) {
      jsonGenerator.writeStringField("rssi", object.getRssi());
    }
    if (object.getS() != null) {
      jsonGenerator.writeStringField("s", object.getS());
    }
    if (object.getScreen() != null) {
      jsonGenerator.writeStringField("screen", object.getScreen());
    }
    if (object.getSessionId() != null) {
      jsonGenerator.writeStringField("session_id", object.getSessionId());
    }
    if (object.getSl() != null) {
      jsonGenerator.writeStringField("sl", object.getSl());
    }
    if (object.getTestmode() != null) {
      jsonGenerator.writeStringField("testmode", object.getTestmode());
    }
    // Uses getvStr for the key "v_str", mirroring setvStr in parseField.
    if (object.getvStr() != null) {
      jsonGenerator.writeStringField("v_str", object.getvStr());
    }
    if (object.getVer() != null) {
      jsonGenerator.writeStringField("ver", object.getVer());
    }
    if (object.getVolNotice() != null) {
      jsonGenerator.writeStringField("vol_notice", object.getVolNotice());
    }
    if (object.getVolRing() != null) {
      jsonGenerator.writeStringField("vol_ring", object.getVolRing());
    }
    // The closing brace is written only when the opening one was, so a caller that passed false
    // must close the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
