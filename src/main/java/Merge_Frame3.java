import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Main window: lists the PDF files named on the command line, one row each, and opens the
 * PageRange dialog for the selected one. Column 4 holds the page choice that the dialog writes.
 */
public class Merge_Frame3 extends JFrame {
	// Demo/full-version flag: nothing in the program sets it false.
	boolean demo=true;
	String Title="PDF Merge";
	String demoversion="Demo Version";
	String Fullversion="Full Version";
	public JTable table;
	// One box per page of the file the dialog was last opened for, labelled with its page number.
	JCheckBox checkBoxList[]=new JCheckBox[0];

	public static void main(final String[] args) {
		// Plain rather than bold Metal fonts, so the dialog's fixed-size labels fit.
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Merge_Frame3 frame = new Merge_Frame3(args);
					frame.setVisible(true);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public Merge_Frame3(String files[]) throws IOException {
		setTitle(Title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 700, 300);
		// Cells are read-only: column 4 changes only through the PageRange dialog.
		table = new JTable(){
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		DefaultTableModel dtm=new DefaultTableModel(
			new Object[][] {
			},
			new String[] {
				"No.", "File Name", "Path", "Pages", "Page Range"
			}
		);
		for(int i=0;i<files.length;i++){
			File file=new File(files[i]);
			try(PDDocument document=Loader.loadPDF(file)){
				dtm.addRow(new Object[]{i+1,file.getName(),file.getAbsolutePath(),document.getNumberOfPages(),"All Pages"});
			}
		}
		table.setModel(dtm);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);

		JButton btnPageRange = new JButton("Page Range");
		btnPageRange.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int index=table.getSelectedRow();
				if(index<0){
					JOptionPane.showMessageDialog(Merge_Frame3.this, "Please select a pdf file from the list");
					return;
				}
				PageRange pageRange=new PageRange(Merge_Frame3.this,true);
				int pages=(Integer)table.getValueAt(index, 3);
				checkBoxList=new JCheckBox[pages];
				for(int i=0;i<pages;i++){
					checkBoxList[i]=new JCheckBox(""+(i+1));
					checkBoxList[i].setBackground(Color.WHITE);
					pageRange.panel_2.add(checkBoxList[i]);
					pageRange.comboBoxfrom.addItem(i+1);
					pageRange.comboBoxTo.addItem(i+1);
				}
				pageRange.setVisible(true);
			}
		});
		getContentPane().add(btnPageRange, BorderLayout.SOUTH);
	}
}
