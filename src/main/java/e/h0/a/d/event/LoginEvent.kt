/*
 * Event carrying a mutable login flag for subscribers to read.
 */
package e.h0.a.d.event

class LoginEvent(var isLogin: Boolean) : BaseEvent()
