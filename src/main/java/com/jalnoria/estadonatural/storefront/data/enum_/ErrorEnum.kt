/*
 * Holds the Spanish messages shown to the user for validation failures, timeouts, server errors
 * and a few notices, each constant carrying its text in value. Callers pick a constant and display
 * its value; nothing here checks input itself.
 */
package com.jalnoria.estadonatural.storefront.data.enum_

/**
 * value is the exact text shown, while the constant name works only as a key: renaming a constant
 * breaks its callers, but editing value changes only what the user reads.
 */
enum class ErrorEnum(val  value : String) {
    NO_TIENE_ORDENES("Aún no haz realizado compras"),
    EMPTY_EMAIL("Debes ingresar un correo electrónico"),
    EMPTY_PASSWORD("Debes ingresar una contraseña"),
    ERROR_FORMAT_EMAIL("El correo electrónico no cuenta con el formato correcto"),
    FIELDS_EMPTY("Debe llenar todos los campos"),
    DEFAULT("Ocurrió un error, por favor intenta mas tarde"),
    TIME_OUT("No se logro obtener una respuesta, intenta mas tarde"),
    SERVER("Ocurrió un error en la consulta, por favor intenta mas tarde"),
    QR_INVALID("El QR no tiene el formato adecuado"),
    URL_INVALID("La URL no tiene el formato adecuado"),
    NO_SUCURSALES("No hay sucursales"),
    QUALITY_ZERO("La cantidad debe de ser mayor a uno"),
    PASS_DIFFERENT("Las contraseñas no coinciden"),
    EMAIL_DIFFERENT("El correo electrónico no coincide"),
    NAME_EMPTY("Debe de ingresar un nombre"),
    LAST_NAME_EMPTY("Debe de ingresar un apellido"),
    PASSWORD_LENGTH("Debes ingresar una contraseña mínimo de 6 dígitos"),
    /**
     * RECOVERY_PASS_SUCCESS and CLOSE_SESSION are not errors: one confirms the recovery email was
     * sent, the other asks the user to confirm logging out.
     */
    RECOVERY_PASS_SUCCESS("Se envío un correo con el enlace para reestablecer la contraseña"),
    CLOSE_SESSION("Desea cerrar sesión"),
    ADDRESS_EMPTY("La dirección no puede ser vacia"),
    CITY_EMPTY("La ciudad no puede ser vacia"),
    COMPANY_EMPTY("La compañia no puede ser vacia"),
    COUNTRY_EMPTY("El pais no puede ser vacio"),
    PHONE_EMPTY("El teléfono no puede ser vacio"),
    PHONE_EMPTY_SIZE("Debe de colocar 10 dígitos en el numero de teléfono"),
    ZIP_EMPTY("El código postal no puede ser vacio"),
    ZIP_EMPTY_SIZE("Debe de colocar 5 dígitos en el código postal"),
    PROVINCE_EMPTY("La provincia no puede ser vacia"),
    LIST_PRODUCTS_EMPTY("No se encontraron productos")
}
