/*
 * A plugin gives a name, a category number, a label and a launch action.
 */
package plugins;

import javax.swing.JLabel;

public interface PluginsBase
{
	public String getLibelle();
	
	public int getCategorie();
	
	public JLabel getLabel();
	
	public void launch();
}
