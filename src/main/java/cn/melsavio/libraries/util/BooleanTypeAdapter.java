/*
 * Lets Gson read booleans sent as true/false, as numbers or as strings, and writes them back as
 * plain JSON booleans or null. read peeks at the next token and picks how to read it by its type.
 */
package cn.melsavio.libraries.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 向 Gson 注册自定义解析
 */
final class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        switch (peek) {
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                // Any non-zero integer is true, e.g. 1 or -1, and 0 is false.
                return reader.nextInt() != 0;
            case STRING:
                // Only "true", in any letter case, gives true; "1", "yes" or "" all give false.
                return Boolean.parseBoolean(reader.nextString());
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
