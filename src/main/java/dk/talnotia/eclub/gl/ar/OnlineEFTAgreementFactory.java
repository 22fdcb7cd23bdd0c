/*
 * Maps each supported online EFT agreement provider to a way of creating its plugin; BANKGIROT is
 * the only constant, and each getPlugin call returns a newly created BankgirotPlugin rather than a
 * shared one.
 */
package dk.talnotia.eclub.gl.ar;

public enum OnlineEFTAgreementFactory
{
    BANKGIROT(new OnlineEFTAgreementInstantiator() {
        public OnlineEFTAgreementPlugin getPlugin()
        {
            return new BankgirotPlugin();
        }
    });

    private final OnlineEFTAgreementInstantiator instantiator;

    OnlineEFTAgreementFactory(OnlineEFTAgreementInstantiator instantiator)
    {
        this.instantiator = instantiator;
    }

    public OnlineEFTAgreementPlugin getPlugin()
    {
        return instantiator.getPlugin();
    }

    private interface OnlineEFTAgreementInstantiator
    {
        OnlineEFTAgreementPlugin getPlugin();
    }
}
