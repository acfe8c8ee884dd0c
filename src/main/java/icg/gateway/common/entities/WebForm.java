package icg.gateway.common.entities;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Платежная форма: адрес шлюза и поля формы.
 */
public class WebForm {

    public String url;

    public Map<String, String> params = new LinkedHashMap<>();

}
