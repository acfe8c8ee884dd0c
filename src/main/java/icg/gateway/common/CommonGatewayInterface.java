package icg.gateway.common;

import icg.gateway.common.entities.BankResponse;
import icg.gateway.common.entities.PaymentResponse;
import icg.gateway.common.entities.WebForm;

import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Интерфейс описывает процесс оплаты:
 * 1. Формирование платежной формы.
 * 2. Обработка ответа от шлюза.
 * 3. Обработка результатов проведения оплаты.
 */
public interface CommonGatewayInterface {

    /**
     * @return новый номер заказа для платежа.
     */
    public String getNewPaymentNumOrder();

    /**
     * Формирует платежную форму.
     *
     * @param amount         сумма платежа.
     * @param numOrder       номер заказа.
     * @param currency       валюта платежа.
     * @param description    назначение платежа.
     * @param clientData     информация о клиенте, передаваемая шлюзу.
     * @param isFinalPayment признак того, что это конечный платеж.
     */
    public WebForm doPayment(BigDecimal amount,
                             String numOrder,
                             String currency,
                             String description,
                             List<String> clientData,
                             boolean isFinalPayment) throws Exception;

    /**
     * Декодирует запрос с информацией о платеже, пришедший от шлюза после завершения оплаты.
     *
     * @param request запрос от шлюза.
     */
    public BankResponse decodePaymentResponse(HttpServletRequest request) throws Exception;

    /**
     * Обрабатывает ответ шлюза по результатам попытки оплаты.
     *
     * @param response ответ от шлюза.
     */
    public PaymentResponse processPaymentResponse(BankResponse response, List<String> paymentCard);

}
