/*
 * Fixed Spanish texts for alert titles and button labels, read through each constant's value.
 */
package com.jalnoria.estadonatural.storefront.ui.utils.alert

enum class TypeAlertEnum(val value: String) {
    ACCEPT("Aceptar"),
    CANCEL("Cancelar"),
    TITLE_NOTICE("Aviso"),
    TITLE_CONGRATULATIONS("¡Felicidades!"),
    TITLE_ERROR("Error"),
    EMPTY(""),
    SI("Si"),
    NO("No")

}
