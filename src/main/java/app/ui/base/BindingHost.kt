package app.ui.base

/**
 * 持有视图绑定的页面或控件
 */
interface BindingHost
