package contact.form

/**
 * 表单可校验接口，在 [ContactViewModel] 执行校验时统一调用。
 */
interface Validatable {
    /**
     * 执行当前字段的校验逻辑。
     *
     * @return 包含校验结果、数据和错误信息的 [ValidResult]
     */
    fun validate(): ValidResult
}
