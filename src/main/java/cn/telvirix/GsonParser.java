package cn.telvirix;

import com.google.gson.Gson;

/*********************************
 ** JSON 解析器
 *********************************/

public final class GsonParser {
    private static final GsonParser INSTANCE = new GsonParser();
    private final Gson gson = new Gson();

    private GsonParser(){
    }

    public static GsonParser getInstance(){
        return INSTANCE;
    }

    /**
     * 解析
     * @param json JSON 文本
     * @param clazz 类型
     * @return null for null or empty text
     */
    public <T> T parse(String json, Class<T> clazz){
        return gson.fromJson(json, clazz);
    }
}
