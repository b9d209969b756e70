/*
 * Carries a list of balances or an error; there is no constructor, so the fields are set directly.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import java.util.ArrayList;

import solribex.Elmelio.domain.models.BalanceBusinessModel;

public class BalancesReceivedEvent
{
    public ArrayList<BalanceBusinessModel> balances;
    public String error;
}
