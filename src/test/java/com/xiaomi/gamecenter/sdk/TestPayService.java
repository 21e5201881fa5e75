package com.xiaomi.gamecenter.sdk;

/** Test-only: puts a payment service that answers paid (or the unpaid default) in place. */
public class TestPayService {
    public static void setPaid(boolean paid) {
        PayService.instance = paid ? new PayService() {
            @Override
            protected int answer(String productId) {
                return PAID;
            }
        } : new PayService();
    }
}
