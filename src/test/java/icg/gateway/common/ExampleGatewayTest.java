/*
 * Implements a minimal gateway and drives a full payment round trip against it. pay draws a new
 * order number, builds the payment form, adds the gateway's reply code to the form fields, then
 * serves those fields through a proxied request to decodePaymentResponse and
 * processPaymentResponse. The counter lastNumOrder is shared across calls, so each pay call gets a
 * fresh order number.
 */
package icg.gateway.common;

import icg.gateway.common.entities.BankResponse;
import icg.gateway.common.entities.PaymentResponse;
import icg.gateway.common.entities.WebForm;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Пример шлюза и процесса оплаты через него.
 */
public class ExampleGatewayTest implements CommonGatewayInterface {

    /**
     * Starts at 0, so the first order number is "1", the second "2".
     */
    private int lastNumOrder;

    public String getNewPaymentNumOrder() {
        return String.valueOf(++lastNumOrder);
    }

    public WebForm doPayment(BigDecimal amount, String numOrder, String currency, String description,
                             List<String> clientData, boolean isFinalPayment) {
        WebForm form = new WebForm();
        form.url = "https://gateway.example/pay";
        form.params.put("order", numOrder);
        return form;
    }

    public BankResponse decodePaymentResponse(HttpServletRequest request) {
        BankResponse response = new BankResponse();
        response.numOrder = request.getParameter("order");
        response.code = request.getParameter("code");
        return response;
    }

    public PaymentResponse processPaymentResponse(BankResponse response, List<String> paymentCard) {
        PaymentResponse result = new PaymentResponse();
        // Only the exact code "00" counts as success; a missing code gives null and fails.
        result.success = "00".equals(response.code);
        return result;
    }

    /**
     * Оплачивает новый заказ; шлюз отвечает кодом code.
     */
    private void pay(String code, boolean success) {
        String numOrder = getNewPaymentNumOrder();
        Map<String, String> posted = doPayment(BigDecimal.TEN, numOrder, "RUB", "Заказ", null, true).params;
        posted.put("code", code);
        // The proxy returns the form field named by the first argument of any call, which is how
        // getParameter("order") and getParameter("code") are answered.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> posted.get(args[0]));
        BankResponse response = decodePaymentResponse(request);
        assertEquals(numOrder, response.numOrder);
        assertEquals(success, processPaymentResponse(response, null).success);
    }

    @Test
    public void paysOneOrderAndHasOneDeclined() {
        // Order "1" gets "00" and succeeds; order "2" gets "05", which is not "00", so it is
        // declined.
        pay("00", true);
        pay("05", false);
    }

}
