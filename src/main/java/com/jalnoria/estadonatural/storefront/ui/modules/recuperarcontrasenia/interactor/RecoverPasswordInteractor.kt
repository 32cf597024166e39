/*
 * Builds the password-recovery use case for the presenter: init creates a fresh
 * RecoveryPasswordCaseImpl and returns this interactor, and doRecoverPasswordUser initializes that
 * case and binds the email through params.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.interactor

import com.jalnoria.estadonatural.storefront.domain.login.IRecoveryPasswordCase
import com.jalnoria.estadonatural.storefront.domain.login.RecoveryPasswordCaseImpl
import com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.contract.IRecoverPasswordContract

class RecoverPasswordInteractor : IRecoverPasswordContract.IRecoverPasswordInteractor {

    private lateinit var recoveryPasswordCase : IRecoveryPasswordCase

    override fun init(): IRecoverPasswordContract.IRecoverPasswordInteractor {
        recoveryPasswordCase = RecoveryPasswordCaseImpl()
        return this@RecoverPasswordInteractor
    }

    /**
     * init must run first because the field is lateinit. The case comes back unexecuted, so the
     * caller attaches callbacks and runs it.
     */
    override fun doRecoverPasswordUser(email: String): IRecoveryPasswordCase {
        return recoveryPasswordCase.init().params(email)
    }
}
