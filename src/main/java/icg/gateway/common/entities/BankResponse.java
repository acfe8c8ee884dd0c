package icg.gateway.common.entities;

/**
 * Декодированный ответ шлюза: номер заказа и код ответа.
 */
public class BankResponse {

    public String numOrder;

    public String code;

}
