package app.service

/**
 * service 接口的标记接口
 */
interface BaseService { }
