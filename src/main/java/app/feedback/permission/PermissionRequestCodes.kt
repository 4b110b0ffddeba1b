package app.feedback.permission

/** 反馈页面的权限执行码 */
const val REQUEST_CODE = 1026
