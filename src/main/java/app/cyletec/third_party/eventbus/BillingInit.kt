/*
 * Mutable holder of two flags, both false unless set when constructed.
 */
package app.cyletec.third_party.eventbus

class BillingInit(var isConnectSuccess:Boolean = false, var fromBoard:Boolean = false) {
}
