/*
 * Holds the outcome of processing a gateway reply: whether payment succeeded.
 */
package icg.gateway.common.entities;

/**
 * Результат оплаты.
 */
public class PaymentResponse {

    public boolean success;

}
