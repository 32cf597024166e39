package com.jalnoria.estadonatural.storefront.ui.utils.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalnoria.estadonatural.storefront.databinding.AlertLayoutBinding

class AlertImpl: IAlert {

    private var mContext: Context? = null
    private var alertBuilder: AlertDialog? = null
    private lateinit var binding: AlertLayoutBinding

    private var mAccept: (() -> Unit)? = null
    private var mCancel: (() -> Unit)? = null
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mTitleAccept: String? = null
    private var mTitleCancel: String? = null

    companion object{

        //Realizar instancia del objeto Alert (Singleton). Para acceder a el se debe usar getOrCreateInstance
        private var instance: IAlert? = null
        fun getInstance() = instance
        fun setInstance(alert: IAlert?) { instance = alert}

        /**
         * Lazily creates one shared instance, so every caller reuses the same dialog and settings.
         */
        fun getOrCreateInstance(): IAlert {
            if (getInstance() == null){
                setInstance(AlertImpl())
            }
            return getInstance()!!
        }
    }

    /** Método para inicializar valores de titulo y mensaje del alerta */
    override fun init(title: String, message: String): IAlert {
        // Clears the previous alert's actions because the shared instance keeps them between uses.
        mTitleAccept = null
        mTitleCancel = null
        mAccept = null
        mCancel = null
        mTitle = title
        mMessage = message

        // The dialog and view are built only on the first init, so setContext must come first or
        // mContext!! throws.
        if (alertBuilder == null) {
            alertBuilder = AlertDialog.Builder(mContext!!).create()
            binding = AlertLayoutBinding.inflate(LayoutInflater.from(mContext))
            alertBuilder?.setView(binding.root)
        }
        return this
    }

    /** Método para guardar un contexto en el objeto */
    override fun setContext(context: Context): IAlert {
        // A new screen gets its own dialog, since one built on a closed screen can't be shown.
        if (context !== mContext) alertBuilder = null
        this.mContext = context
        return this
    }

    /** Método para agregar la acción al aceptar */
    override fun addActionAccept(titleAccept: String, accept: (() -> Unit)?): IAlert {
        mTitleAccept = titleAccept
        mAccept = accept
        return this
    }

    /** Método para agregar la acción al cancelar */
    override fun addActionCancel(titleCancel: String, cancel: (() -> Unit)?): IAlert {
        mTitleCancel = titleCancel
        mCancel = cancel
        return this
    }

    override fun show() {
        // Closes any alert still showing so its text and buttons can be replaced.
        alertBuilder?.dismiss()

        // Configurando dialogo con titulo y mensaje
        binding.tvTitleAlert.text = mTitle
        binding.tvMessageAlert.text = mMessage

        // Configuración de botón de aceptar
        binding.clContenedorAceptarAlert.setOnClickListener {
            // The action runs before the dialog closes.
            mAccept?.invoke()
            alertBuilder?.dismiss()
        }

        // Configuración del botón para cancelar
        binding.clContenedorCancelarAlert.setOnClickListener {
            mCancel?.invoke()
            alertBuilder?.dismiss()
        }

        // A button shows only when it has a callback; a title without one stays hidden.
        if (mAccept == null) {
            binding.clContenedorAceptarAlert.visibility = View.GONE
        } else {
            binding.btnAceptar.text = mTitleAccept
            binding.clContenedorAceptarAlert.visibility = View.VISIBLE
        }

        if (mCancel == null) {
            binding.clContenedorCancelarAlert.visibility = View.GONE
        } else {
            binding.btnCancelar.text = mTitleCancel
            binding.clContenedorCancelarAlert.visibility = View.VISIBLE
        }

        // Back presses and outside taps don't close it; only the buttons do.
        alertBuilder?.setCancelable(false)
        alertBuilder?.show()
    }
}
