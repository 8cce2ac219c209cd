/*
 * A modal dialog that sets which pages of a PDF listed in the parent frame's table will be used,
 * in one of three mutually exclusive modes: all, odd or even pages; a list of from-to ranges; or
 * page by page through checkboxes owned by the parent. The three mode radio buttons share one
 * group, and each one's listener enables its own controls and disables the other modes' controls.
 * On OK, the chosen setting is written as a string into column 4 of the parent table, at the
 * parent's selected row or, with the apply-to-all box ticked in the first mode, at every row, and
 * the dialog then closes. The parent must be a Merge_Frame3, whose table and checkBoxList are read
 * and written directly. Nothing in this class adds items to the two combo boxes or components to
 * panel_2.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class PageRange extends JDialog {
	/**
	 * Uses a null layout, so every child is placed by the absolute setBounds calls below.
	 */
	private final JPanel contentPanel = new JPanel();
	Merge_Frame3 mf;
	JRadioButton rdbtnAllPages,rdbtnEvenPages,rdbtnOddPages;
	/**
	 * Holds the last page-mode label written to the parent table.
	 */
	String allpage;
	JCheckBox chckbxApplyThisTo;
	/**
	 * comboBoxfrom gets an instance here, but the constructor replaces it; comboBoxTo stays null
	 * until the constructor creates it.
	 */
	JComboBox<Integer> comboBoxfrom=new JComboBox<Integer>(),comboBoxTo;
	JRadioButton rbtnRange;
	/**
	 * The index and value fields are overwritten on each click of the add button and hold only the
	 * last values it read.
	 */
	int indexitem;
	int torange,indexitem2,fromrange;
	JButton btnSelectAll;
	JButton btnDeselctAll;
	JRadioButton rdbtnPdfFileSpliting;
    /**
     * buttonGroup makes All, Even and Odd exclusive; buttonGroup_2 makes the three mode buttons
     * exclusive, so only one mode can be selected at a time.
     */
    private final ButtonGroup buttonGroup = new ButtonGroup();
    private final ButtonGroup buttonGroup_2 = new ButtonGroup();
    public JTable table;
	private JScrollPane scrollPane;
	public JButton btnadd;
	public JButton btnRemove;
	private JRadioButton rdbtnSelectedPdf;
	public JPanel panel_2;
	 public JScrollPane scrollPane_1;
	 /**
	  * Scratch array that each mode listener refills with panel_2's current children before
	  * enabling or disabling them.
	  */
	 Component com[];
	
	
	
	public PageRange(JFrame parent,boolean modal) {
		super(parent,modal);
		// Throws ClassCastException unless the parent is a Merge_Frame3; the dialog relies on the
		// parent's table, checkBoxList and title fields.
		mf=(Merge_Frame3)parent;
		// The title suffix comes from the parent's demo or full version string, depending on its
		// demo flag.
		if(mf.demo){
			  setTitle(mf.Title+" V"+"19.0"+"("+mf.demoversion+")");
		}
		else{
			   setTitle(mf.Title+" V"+"19.0"+"("+mf.Fullversion+")");
		}
		setBounds(100, 100, 471, 527);
		setResizable(false);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBackground(Color.WHITE);
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBounds(10, 11, 417, 133);
		panel.setBackground(Color.WHITE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(PageRange.class.getResource("/logo(128x128).png")));
		// The blank title reserves space in the border line, where the mode radio button is drawn
		// at a negative y offset.
		panel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "                                                ", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		contentPanel.add(panel);
		panel.setLayout(null);
		
		rdbtnEvenPages = new JRadioButton("Even Pages");
		rdbtnEvenPages.setBackground(Color.WHITE);
		buttonGroup.add(rdbtnEvenPages);
		rdbtnEvenPages.setBounds(21, 51, 101, 23);
		panel.add(rdbtnEvenPages);
		
		rdbtnAllPages = new JRadioButton("All Pages");
		rdbtnAllPages.setBackground(Color.WHITE);
		// All Pages starts selected, so one of the three page labels is always chosen when OK
		// runs.
		rdbtnAllPages.setSelected(true);
		buttonGroup.add(rdbtnAllPages);
		rdbtnAllPages.setBounds(21, 25, 89, 23);
		panel.add(rdbtnAllPages);
		
		rdbtnOddPages = new JRadioButton("Odd Pages");
		rdbtnOddPages.setBackground(Color.WHITE);
		buttonGroup.add(rdbtnOddPages);
		rdbtnOddPages.setBounds(21, 77, 98, 23);
		panel.add(rdbtnOddPages);
		
		chckbxApplyThisTo = new JCheckBox("Apply this Setting to all PDF File(s)");
		chckbxApplyThisTo.setBackground(Color.WHITE);
		chckbxApplyThisTo.setBounds(21, 103, 249, 23);
		panel.add(chckbxApplyThisTo);
		
		rdbtnPdfFileSpliting = new JRadioButton("Pdf File Spliting Options");
		// File splitting is the mode selected when the dialog opens.
		rdbtnPdfFileSpliting.setSelected(true);
		
		rdbtnPdfFileSpliting.setBounds(12, -5, 195, 23);
		panel.add(rdbtnPdfFileSpliting);
		rdbtnPdfFileSpliting.setFont(new Font("Tahoma", Font.BOLD, 12));
		buttonGroup_2.add(rdbtnPdfFileSpliting);
		// Turns on the all, odd and even controls and turns off the range controls and the
		// page-by-page controls.
		rdbtnPdfFileSpliting.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(rdbtnPdfFileSpliting.isSelected()){
					rdbtnAllPages.setEnabled(true);
					rdbtnOddPages.setEnabled(true);
					rdbtnEvenPages.setEnabled(true);
					chckbxApplyThisTo.setEnabled(true);
					comboBoxfrom.setEnabled(false);
					comboBoxTo.setEnabled(false);
					table.setEnabled(false);
					btnadd.setEnabled(false);
					btnRemove.setEnabled(false);
					scrollPane_1.setEnabled(false);
					// Calling setEnabled on a Swing container does not reach its children, so each
					// component inside panel_2 is switched separately.
					com=panel_2.getComponents();
					for(int a=0;a<com.length;a++){
					com[a].setEnabled(false);
					}
					btnSelectAll.setEnabled(false);
					btnDeselctAll.setEnabled(false);		
				
				}
				else{
					rdbtnAllPages.setEnabled(false);
					rdbtnOddPages.setEnabled(false);
					rdbtnEvenPages.setEnabled(false);
					chckbxApplyThisTo.setEnabled(false);
					table.setEnabled(true);
					btnadd.setEnabled(true);
					btnRemove.setEnabled(true);
					scrollPane_1.setEnabled(true);
					com=panel_2.getComponents();
					for(int a=0;a<com.length;a++){
					com[a].setEnabled(true);
					}
					btnSelectAll.setEnabled(true);
					btnDeselctAll.setEnabled(true);	
					
				}
			}
		});
		rdbtnPdfFileSpliting.setBackground(Color.WHITE);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBounds(10, 156, 417, 165);
		panel_1.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "                                             ", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		panel_1.setBackground(Color.WHITE);
		contentPanel.add(panel_1);
		panel_1.setLayout(null);
		
		JLabel lblRange = new JLabel("Range");
		lblRange.setBounds(22, 36, 38, 16);
		panel_1.add(lblRange);
		
		JLabel lblFrome = new JLabel("From");
		lblFrome.setBounds(75, 37, 39, 16);
		panel_1.add(lblFrome);
		
		comboBoxfrom = new JComboBox<Integer>();
		// Editable, so a page number can be typed instead of picked; the add button commits the
		// typed text before reading the index.
		comboBoxfrom.setEditable(true);
		comboBoxfrom.setBounds(115, 35, 44, 20);
		comboBoxfrom.setBackground(Color.WHITE);
	    panel_1.add(comboBoxfrom);
		
		JLabel lblTo = new JLabel("To");
		lblTo.setBounds(171, 38, 16, 16);
		panel_1.add(lblTo);
		
	    comboBoxTo = new JComboBox<Integer>();
	    comboBoxTo.setEditable(true);
	    comboBoxTo.setToolTipText("");
		comboBoxTo.setBounds(200, 36, 44, 20);
		panel_1.add(comboBoxTo);
		comboBoxTo.setBackground(Color.WHITE);
		
		scrollPane = new JScrollPane();
		scrollPane.setBounds(10, 77, 282, 75);
		panel_1.add(scrollPane);
		
		// Cells are read-only; rows change only through the add and remove buttons.
		table = new JTable(){
			public boolean isCellEditable(int row, int column) { 
				return false; 
			}
		};
		// Two columns, From and To, holding Integer values; the table starts empty.
		table.setModel(new DefaultTableModel(
			new Object[][] {
			},
			new String[] {
				"From", "To"
			}
		));
		scrollPane.setViewportView(table);
		
		 btnadd = new JButton("");
		 btnadd.addMouseListener(new MouseAdapter() {
		 	@Override
		 	public void mouseEntered(MouseEvent e) {
		 		// Swaps to the hover image while the pointer is over the button and back when it
		 		// leaves.
		 		btnadd.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/add-hvr-btn.png")));
		 	}
		 	@Override
		 	public void mouseExited(MouseEvent e) {
		 		btnadd.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/add-btn.png")));
		 	}
		 });
		 btnadd.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/add-btn.png")));
		 btnadd.setOpaque(false);
		 btnadd.setRequestFocusEnabled(false);
		 btnadd.setRolloverEnabled(false);
		btnadd.setFocusable(false);
		btnadd.setFocusTraversalKeysEnabled(false);
		btnadd.setFocusPainted(false);
		btnadd.setDefaultCapable(false);
		// No content area or border is painted, so the button shows only its icon.
		btnadd.setContentAreaFilled(false);
		btnadd.setBorderPainted(false);
		btnadd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Takes a page number typed into either box, as Enter would.
				comboBoxfrom.setSelectedItem(comboBoxfrom.getEditor().getItem());
				comboBoxTo.setSelectedItem(comboBoxTo.getEditor().getItem());
				// The selected index is -1 when the box holds a value that is not one of its list
				// items, for example when the list is empty.
				if(comboBoxfrom.getSelectedIndex()<0 || comboBoxTo.getSelectedIndex()<0){
					JOptionPane.showMessageDialog(PageRange.this, "Please select a page number from the list");
					return;
				}
				indexitem=comboBoxfrom.getSelectedIndex();
				// getItemAt returns an Integer, which is unboxed into the int field.
				fromrange=comboBoxfrom.getItemAt(indexitem);
				indexitem2=comboBoxTo.getSelectedIndex();
				torange=comboBoxTo.getItemAt(indexitem2);
				// A range is added only when From is strictly less than To; for example, 3 and 7
				// adds the row (3, 7), while 5 and 5, or 7 and 3, show the message and add
				// nothing.
				if(fromrange<torange && fromrange!=torange){
				DefaultTableModel dtm=(DefaultTableModel)table.getModel();
				dtm.addRow(new Object[]{fromrange,torange});
				}
				else{
					JOptionPane.showMessageDialog(PageRange.this, "Maximum Range should not be greater than minimum range");
				}
				
								}
		});
		btnadd.setBounds(302, 77, 93, 31);
		panel_1.add(btnadd);
		
		 btnRemove = new JButton("");
		 btnRemove.addMouseListener(new MouseAdapter() {
		 	@Override
		 	public void mouseEntered(MouseEvent e) {
		 		btnRemove.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/remove-btn.png")));
		 	}
		 	@Override
		 	public void mouseExited(MouseEvent e) {
		 		btnRemove.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/remove-btn.png")));
		 	}
		 });
		 btnRemove.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/remove-btn.png")));
		 btnRemove.setFocusable(false);
		btnRemove.setFocusTraversalKeysEnabled(false);
		btnRemove.setFocusPainted(false);
		btnRemove.setDefaultCapable(false);
		btnRemove.setContentAreaFilled(false);
		btnRemove.setBorderPainted(false);
		
		btnRemove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(table.getRowCount()>0){
					DefaultTableModel dtm=(DefaultTableModel)table.getModel();
					// getSelectedRows returns indices in ascending order; with selected rows {1,
					// 3}, row 1 is removed first, then index 3-1=2, which is the old row 3.
					int rows[]=table.getSelectedRows();
					// each removal shifts the later selected rows up by one
					for(int i=0;i<rows.length;i++){
					dtm.removeRow(rows[i]-i);
					}
								}
				else{
					JOptionPane.showMessageDialog(PageRange.this, "No pdf file is present in the list to remove");
				}
			}
		});
		btnRemove.setBounds(306, 119, 88, 33);
		panel_1.add(btnRemove);
		
		rbtnRange = new JRadioButton("Set Selected PDF Range");
		rbtnRange.setBounds(10, -6, 184, 23);
		panel_1.add(rbtnRange);
		rbtnRange.setFont(new Font("Tahoma", Font.BOLD, 12));
		buttonGroup_2.add(rbtnRange);
		// Range mode turns on the From and To boxes, the table and the add and remove buttons, and
		// turns off the page-mode controls and the page-by-page controls.
		rbtnRange.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if(rbtnRange.isSelected()){
				comboBoxfrom.setEnabled(true);
				comboBoxTo.setEnabled(true);
				table.setEnabled(true);
				btnadd.setEnabled(true);
				btnRemove.setEnabled(true);
				rdbtnAllPages.setEnabled(false);
				rdbtnOddPages.setEnabled(false);
				rdbtnEvenPages.setEnabled(false);
				chckbxApplyThisTo.setEnabled(false);
				scrollPane_1.setEnabled(false);
				// As in the other modes, disabling panel_2 itself does not disable its children,
				// so the loop below does that.
				panel_2.setEnabled(false);
				btnSelectAll.setEnabled(false);
				btnDeselctAll.setEnabled(false);
				scrollPane_1.setEnabled(false);
				com=panel_2.getComponents();
				for(int a=0;a<com.length;a++){
				com[a].setEnabled(false);
				}
				
				
				
				}
				else{
					comboBoxfrom.setEnabled(false);
					comboBoxTo.setEnabled(false);
					table.setEnabled(false);
					btnadd.setEnabled(false);
					btnRemove.setEnabled(false);
					scrollPane_1.setEnabled(true);
					panel_2.setEnabled(true);
					btnSelectAll.setEnabled(true);
					btnDeselctAll.setEnabled(true);
					com=panel_2.getComponents();
					for(int a=0;a<com.length;a++){
					com[a].setEnabled(true);
					}
				}
				
				
			}
		});
		rbtnRange.setBackground(Color.WHITE);
		
		 rdbtnSelectedPdf = new JRadioButton("Select PDf Page by Page");
		 
		rdbtnSelectedPdf.setFont(new Font("Tahoma", Font.BOLD, 12));
		buttonGroup_2.add(rdbtnSelectedPdf);
		// Page-by-page mode turns on the checkbox panel and the select and deselect buttons, and
		// turns off the page-mode and range controls.
		rdbtnSelectedPdf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if(rdbtnSelectedPdf.isSelected()){
					rdbtnAllPages.setEnabled(false);
					rdbtnOddPages.setEnabled(false);
					rdbtnEvenPages.setEnabled(false);
					chckbxApplyThisTo.setEnabled(false);
					comboBoxfrom.setEnabled(false);
					comboBoxTo.setEnabled(false);
					table.setEnabled(false);
					btnadd.setEnabled(false);
					btnRemove.setEnabled(false);
					scrollPane_1.setEnabled(true);
					com=panel_2.getComponents();
					for(int a=0;a<com.length;a++){
					com[a].setEnabled(true);
					}
					btnSelectAll.setEnabled(true);
					btnDeselctAll.setEnabled(true);	
				}
				else{
					rdbtnAllPages.setEnabled(true);
					rdbtnOddPages.setEnabled(true);
					rdbtnEvenPages.setEnabled(true);
					chckbxApplyThisTo.setEnabled(true);
					comboBoxfrom.setEnabled(true);
					comboBoxTo.setEnabled(true);
					table.setEnabled(true);
					btnadd.setEnabled(true);
					btnRemove.setEnabled(true);
					scrollPane_1.setEnabled(false);
					com=panel_2.getComponents();
					for(int a=0;a<com.length;a++){
					com[a].setEnabled(false);
					}
					btnSelectAll.setEnabled(false);
					btnDeselctAll.setEnabled(false);
				}
			}
		});
		rdbtnSelectedPdf.setBackground(Color.WHITE);
		// Placed on the top border of panel_3, whose blank title leaves the space for it.
		rdbtnSelectedPdf.setBounds(23, 322, 191, 23);
		contentPanel.add(rdbtnSelectedPdf);
		
		JPanel panel_3 = new JPanel();
		panel_3.setBackground(Color.WHITE);
		panel_3.setBorder(new TitledBorder(null, "                                               ", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panel_3.setBounds(10, 328, 417, 116);
		contentPanel.add(panel_3);
		panel_3.setLayout(null);
		
		 scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(10, 22, 284, 83);
		panel_3.add(scrollPane_1);
		
		 // panel_2 is the scrolled view whose children the mode listeners enable and disable.
		 panel_2 = new JPanel();
		 panel_2.setBackground(Color.WHITE);
		scrollPane_1.setViewportView(panel_2);
		
		 btnSelectAll = new JButton("");
		 btnSelectAll.addMouseListener(new MouseAdapter() {
		 	@Override
		 	public void mouseEntered(MouseEvent e) {
		 		btnSelectAll.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/select-all-hvr-btn.png")));
		 	}
		 	@Override
		 	public void mouseExited(MouseEvent e) {
		 		btnSelectAll.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/select-all-btn.png")));
		 	}
		 });
		 btnSelectAll.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/select-all-btn.png")));
		 btnSelectAll.setOpaque(false);
		 btnSelectAll.setFocusTraversalKeysEnabled(false);
		btnSelectAll.setFocusable(false);
		btnSelectAll.setFocusPainted(false);
		btnSelectAll.setDefaultCapable(false);
		btnSelectAll.setContentAreaFilled(false);
		btnSelectAll.setBorderPainted(false);
		btnSelectAll.setBounds(310, 22, 89, 32);
		panel_3.add(btnSelectAll);
		
		 btnDeselctAll = new JButton("");
		 btnDeselctAll.addMouseListener(new MouseAdapter() {
		 	@Override
		 	public void mouseEntered(MouseEvent e) {
		 		btnDeselctAll.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/deselect-all-hvr-btn.png")));
		 	}
		 	@Override
		 	public void mouseExited(MouseEvent e) {
		 		btnDeselctAll.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/deselect-all-btn.png")));
		 	}
		 });
		 btnDeselctAll.setIcon(new ImageIcon(Merge_Frame3.class.getResource("/deselect-all-btn.png")));
		 btnDeselctAll.setOpaque(false);
		 btnDeselctAll.setFocusable(false);
		btnDeselctAll.setFocusTraversalKeysEnabled(false);
		btnDeselctAll.setFocusPainted(false);
		btnDeselctAll.setDefaultCapable(false);
		btnDeselctAll.setContentAreaFilled(false);
		btnDeselctAll.setBorderPainted(false);
		btnDeselctAll.setBounds(311, 65, 89, 32);
		panel_3.add(btnDeselctAll);
		
		
		 btnDeselctAll.addActionListener(new ActionListener() {
		 	public void actionPerformed(ActionEvent arg0) {
		 		
		 		// Select All and Deselect All act on the parent's checkBoxList, not on panel_2's
		 		// children.
		 		for(int i=0;i<mf.checkBoxList.length;i++){
		 			mf.checkBoxList[i].setSelected(false);
		 		}
		 		
		 	}
		 });
		 
		 btnSelectAll.addActionListener(new ActionListener() {
		 	public void actionPerformed(ActionEvent e) {
		 		
		 		for(int i=0;i<mf.checkBoxList.length;i++){
		 			mf.checkBoxList[i].setSelected(true);
		 		}
		 		
		 	}
		 });
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setBackground(Color.WHITE);
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("OK");
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
							   // Read once before any branch runs; it is the row updated by every
							   // mode unless apply-to-all is ticked, and it is -1 when the parent
							   // table has no selected row.
							   int index=mf.table.getSelectedRow();
							 if(rdbtnPdfFileSpliting.isSelected()){
						 // Each row is visited; with apply-to-all ticked every row gets the label,
						 // otherwise only the row equal to index does.
						 for(int i=0;i<mf.table.getRowCount();i++){
							 if(chckbxApplyThisTo.isSelected()){
									// Exactly one of the three page buttons is selected, so one
									// label is written per updated row.
									if(rdbtnAllPages.isSelected()){
										allpage="All Pages";
										mf.table.setValueAt(allpage, i, 4);						
											}
									if(rdbtnEvenPages.isSelected()){
									 allpage="Even Pages";
									mf.table.setValueAt(allpage, i, 4);
										}
										if(rdbtnOddPages.isSelected()){
											// The exact strings "All Pages", "Even Pages" and "Odd
											// pages" are stored, and any reader of column 4 has to
											// match them as written.
											allpage="Odd pages";
											mf.table.setValueAt(allpage, i, 4);
										}
										}
							 else if(i==index){
											if(rdbtnAllPages.isSelected()){
												allpage="All Pages";
												mf.table.setValueAt(allpage, index, 4);						
													}
											if(rdbtnEvenPages.isSelected()){
											 allpage="Even Pages";
											mf.table.setValueAt(allpage, index, 4);
												}
												if(rdbtnOddPages.isSelected()){
													allpage="Odd pages";
													mf.table.setValueAt(allpage, index, 4);
												}
												}
									}
							
							// Closes the dialog after the rows are written; the mode checks below
							// then find their buttons unselected, because buttonGroup_2 allows
							// only one selected mode.
							dispose();
						 }
							if(rbtnRange.isSelected()){
								if(table.getRowCount()>0){
									String rangesetting="";
								// Joins every range row as from-to followed by a semicolon; the
								// rows (1, 3) and (5, 8) give "1-3;5-8;".
								for(int i=0;i<table.getRowCount();i++){
									 Integer fromvalue=(Integer)table.getValueAt(i, 0);
									 Integer tovalue=(Integer)table.getValueAt(i, 1);
									rangesetting+=fromvalue+"-"+tovalue+";";
									
								}
								// Range mode writes only to the selected row; the apply-to-all box
								// is not consulted here.
								mf.table.setValueAt(rangesetting, index, 4);
								dispose();
								}
								else{
									// The dialog stays open so that ranges can be added.
									JOptionPane.showMessageDialog(PageRange.this, "Please add pdf file range to continue the process");
								}
							}
							if(rdbtnSelectedPdf.isSelected()){
								String checboxsetting="";
								// Builds a comma-terminated list of the ticked checkbox texts, so
								// boxes labelled 1 and 4 give "1,4,". The cell is rewritten after
								// each ticked box, so it ends up holding the full list.
								for(int c=0;c<mf.checkBoxList.length;c++){
									if(mf.checkBoxList[c].isSelected()){
										String checkbox=mf.checkBoxList[c].getText();
										checboxsetting+=checkbox+",";
										mf.table.setValueAt(checboxsetting, index, 4);
									}
								}
								// Closes even when no box is ticked; in that case column 4 is left
								// unchanged.
								dispose();
							}
							
						}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter in the dialog triggers OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("Cancel");
				cancelButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Closes without writing anything to the parent table.
						dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
		
	}
}
